package com.ly.tool.constants;

/**
 * Server-side configuration entries; the constant name is the key in the configs map.
 */
public enum SysConfigEnum {
    /**
     * Number of free uses a user who has not bought the feature gets.
     */
    FREE_TRIALS,
    /**
     * App key for the train-data service.
     */
    TRAIN_TICKETS_APPKEY
}
