/*
 * Carries an ad error's category, description and arguments as given. Through the ErrorInfo
 * getters it reports a fixed code of -1 and a null domain.
 */
package com.unity3d.scar.adapter.common;

import errors.ErrorInfo;

public class WebViewAdsError implements ErrorInfo {
    private Enum _errorCategory;
    protected String _description;
    protected Object[] _errorArguments;

    public WebViewAdsError(Enum<?> errorCategory, String description, Object... errorArguments) {
        this._errorCategory = errorCategory;
        this._description = description;
        // Varargs arrive as an array: an empty one when none are passed, or the caller's own array
        // when one is passed directly. getErrorArguments returns that same array.
        this._errorArguments = errorArguments;
    }

    public int getCode() {
        return -1;
    }

    public String getDescription() {
        return this._description;
    }

    public String getDomain() {
        return null;
    }

    public Object[] getErrorArguments() {
        return this._errorArguments;
    }

    public Enum<?> getErrorCategory() {
        return this._errorCategory;
    }
}
