package com.project.skidgg;

/**
 * The in-app billing (version 2) codes that the app uses.
 */
public class Consts {
    /**
     * The response codes of the billing service, in their order: a code's number is its ordinal.
     */
    public enum ResponseCode {
        RESULT_OK,
        RESULT_USER_CANCELED,
        RESULT_SERVICE_UNAVAILABLE,
        RESULT_BILLING_UNAVAILABLE,
        RESULT_ITEM_UNAVAILABLE,
        RESULT_DEVELOPER_ERROR,
        RESULT_ERROR;

        // Converts a number from the billing service into a ResponseCode; an unknown one is RESULT_ERROR.
        public static ResponseCode valueOf(int index) {
            ResponseCode[] values = ResponseCode.values();
            if (index < 0 || index >= values.length) {
                return RESULT_ERROR;
            }
            return values[index];
        }
    }

    public enum PurchaseState { PURCHASED }
}
