/*
 * Generic reply envelope: code and message as strings, plus a typed resultCode payload.
 */
package com.common.base.http.model;

public class GsonObjModel<T> {
    public String code;
    public String message;
    public T resultCode;
}
