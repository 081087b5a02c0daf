/*
 * Loads a list of rooms by passing the input, cast to String, with the listener to the
 * repository's getRooms, whose result type is declared as List<Room>.
 */
package com.cyvilin.coreosandroidphone.domain.usecase;

import com.cyvilin.coreosandroidphone.data.model.Room;
import com.cyvilin.coreosandroidphone.data.repos.RoomsRepository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

import java.util.List;

public class RoomsListUseCase extends UseCase<RoomsRepository, Object, List<Room>> {

    public RoomsListUseCase(RoomsRepository repository) {
        super(repository);
    }

    /**
     * The input must be a String or null; any other type throws ClassCastException.
     */
    @Override
    public void executeInner(Object o, ServiceListener listener) {
        ((RoomsRepository) repository).getRooms((String) o, listener);
    }
}
