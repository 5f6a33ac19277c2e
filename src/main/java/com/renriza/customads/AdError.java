/*
 * Holds where an ad error came from and its text, and formats them as class::method()::message for
 * logging. Both constructors turn a null message into the text "null" and a null method name into
 * an empty string.
 */
package com.renriza.customads;

public class AdError {

    private String className;
    private String methodName;
    private String message;
    private String detail;

    public AdError(Class<?> clazz, String message, String detail) {
        this.className = clazz.getName();
        try {
            // getEnclosingMethod returns null for classes not declared inside a method, so getName
            // then throws; the catch leaves methodName null for the check below.
            this.methodName = clazz.getEnclosingMethod().getName();
        } catch (Exception e) {

        }
        if (this.methodName == null) {
            this.methodName = "";
        }
        this.message = message;
        if (this.message == null) {
            this.message = "null";
        }
        this.detail = detail;
    }

    public AdError(String className, String methodName, String message) {
        this.className = className;
        this.methodName = methodName == null ? "" : methodName;
        this.message = message;
        if (this.message == null) {
            this.message = "null";
        }
        // detail keeps the raw argument, so it stays null when message was null, unlike
        // this.message.
        this.detail = message;
    }

    public String getDetail() {
        return this.detail;
    }

    public String describe() {
        return this.className + "::" + this.methodName + "()::" + this.message;
    }
}
