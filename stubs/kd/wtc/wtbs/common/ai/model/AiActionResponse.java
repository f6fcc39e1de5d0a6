/*
 * Stand-in for the base module's answer to the AI platform.
 */
package kd.wtc.wtbs.common.ai.model;

/**
 * Holds a success flag, message and data, set once.
 */
public class AiActionResponse {

    private final boolean success;
    private final String message;
    private final Object data;

    public AiActionResponse(boolean success, String message, Object data) {
        this.success = success;
        this.message = message;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
