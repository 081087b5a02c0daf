package com.cyvilin.coreosandroidphone.domain.usecase;

import com.cyvilin.coreosandroidphone.data.repos.SceneRepository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

public class SceneListUseCase extends UseCase {

    public SceneListUseCase(SceneRepository repository) {
        super(repository);
    }

    /**
     * Input must be a String, passed unchanged to getScenes; any other type throws
     * ClassCastException.
     */
    @Override
    public void executeInner(Object o, ServiceListener listener) {
        ((SceneRepository) repository).getScenes((String) o, listener);
    }
}
