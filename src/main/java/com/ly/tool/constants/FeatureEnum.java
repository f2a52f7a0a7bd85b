package com.ly.tool.constants;

/**
 * Paid features of the apps; the constant name is the feature code the server uses in products,
 * orders and the user's feature list.
 */
public enum FeatureEnum {
    /**
     * Renaming the constant changes the feature code and stops it matching the server's.
     */
    TRAIN_TICKETS
}
