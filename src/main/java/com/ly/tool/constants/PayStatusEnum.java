package com.ly.tool.constants;

/**
 * Payment state of an order as the server reports it; only PENDING is not final.
 */
public enum PayStatusEnum {
    PAID,
    REFUNDED,
    CLOSED,
    /**
     * An order in this state can still change into one of the three above.
     */
    PENDING
}
