/*
 * Turns an HCAction into a flat string map of request arguments and sends it, along with the
 * device id, to ActionRepository.executeAction.
 */
package com.cyvilin.coreosandroidphone.domain.usecase;

import com.cyvilin.coreosandroidphone.data.model.HCAction;
import com.cyvilin.coreosandroidphone.data.repos.ActionRepository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;
import com.cyvilin.coreosandroidphone.infrastructure.domain.UseCase;

import java.util.HashMap;

public class ActionUseCase extends UseCase<ActionRepository, Object, String> {

    public ActionUseCase(ActionRepository actionRepository) {
        super(actionRepository);
    }

    @Override
    public void executeInner(Object o, ServiceListener callback) {
        Input input = (Input) o;
        // Order matters: "id" and "action" are put first, so an argument-list entry with either
        // key overwrites them. Example: accessory id 7, service "on" and arguments {level=50} give
        // {id=7, action=on, level=50}, with every value a String.
        HashMap<String, String> argumentList = new HashMap<>();

        if (input.action.getAccessory() != null)
            argumentList.put("id", String.valueOf(input.action.getAccessory().getId()));

        argumentList.put("action", input.action.getService());

        if (input.action.getArgumentList() != null)
            for (String argument : input.action.getArgumentList().keySet())
                argumentList.put(argument, input.action.getArgumentList().get(argument).toString());

        ((ActionRepository)repository).executeAction(input.deviceId, argumentList, callback);
    }

    /**
     * Pairs the target device with the action to run; only executeInner reads these fields.
     */
    static public class Input {
        public String deviceId;
        public HCAction action;

        public Input(String deviceId, HCAction action) {
            this.deviceId = deviceId;
            this.action = action;
        }
    }
}
