package com.core.weather.model;

/**
 * The observation now; holds its condition.
 */
public class CurrentObservation {
    public Condition condition;

    public Condition getCondition() {
        return condition;
    }

    public void setCondition(Condition condition) {
        this.condition = condition;
    }
}
