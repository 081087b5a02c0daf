/*
 * Contract for looking up the Project and the Residence tied to a device id, each delivered to a
 * ServiceListener rather than returned.
 */
package com.cyvilin.coreosandroidphone.data.repos;

import com.cyvilin.coreosandroidphone.data.model.concierge.Project;
import com.cyvilin.coreosandroidphone.data.model.concierge.Residence;
import com.cyvilin.coreosandroidphone.infrastructure.domain.Repository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

public interface ProjectRepository extends Repository {

    public void getProject(String deviceId, ServiceListener<Project> listener);

    public void getResidence(String deviceId, ServiceListener<Residence> listener);
}
