/*
 * Loads a list of scenes by passing the input, cast to String, with the listener to the
 * repository's getScenes, whose result type is declared as List<Scene>.
 */
package com.cyvilin.coreosandroidphone.domain.usecase;

import com.cyvilin.coreosandroidphone.data.model.Scene;
import com.cyvilin.coreosandroidphone.data.repos.SceneRepository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

import java.util.List;

public class SceneListUseCase extends UseCase<SceneRepository, Object, List<Scene>> {

    public SceneListUseCase(SceneRepository repository) {
        super(repository);
    }

    /**
     * The input must be a String or null; any other type throws ClassCastException.
     */
    @Override
    public void executeInner(Object o, ServiceListener listener) {
        ((SceneRepository) repository).getScenes((String) o, listener);
    }
}
