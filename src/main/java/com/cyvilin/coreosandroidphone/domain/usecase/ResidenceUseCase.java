/*
 * Loads a residence by passing the input, cast to String, with the listener to the project
 * repository's getResidence, whose result type is declared as Residence.
 */
package com.cyvilin.coreosandroidphone.domain.usecase;

import com.cyvilin.coreosandroidphone.data.model.concierge.Residence;
import com.cyvilin.coreosandroidphone.data.repos.ProjectRepository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

public class ResidenceUseCase extends UseCase<ProjectRepository, Object, Residence> {

    public ResidenceUseCase(ProjectRepository repository) {
        super(repository);
    }

    /**
     * The input must be a String or null; any other type throws ClassCastException.
     */
    @Override
    public void executeInner(Object o, ServiceListener listener) {
        ((ProjectRepository) repository).getResidence((String) o, listener);
    }
}
