/*
 * Contract for the messages of one concierge request: fetch them by request id, post a new
 * Concierge.Message, or mark several read at once by a list of message ids, each answering through
 * a listener.
 */
package com.cyvilin.coreosandroidphone.data.repos;

import com.cyvilin.coreosandroidphone.data.model.concierge.Concierge;
import com.cyvilin.coreosandroidphone.infrastructure.domain.Repository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

import java.util.List;

public interface ConciergeMessageRepository extends Repository {

    public void getConciergeMessages(String requestId, ServiceListener<List<Concierge.Message>> listener);

    public void createConciergeMessage(Concierge.Message message, ServiceListener<String> listener);

    public void setConciergeMessagesAsRead(List<String> messageIds, ServiceListener<String> listener);
}
