/*
 * Holds one error carried in a feed response. Gson fills auxilaryData, errorCode and
 * errorDescription from the JSON keys A, C and D. errorDomain has no serialized name and keeps its
 * default string unless the three-argument constructor or a parcel read replaces it.
 */
package com.calbeza.component.feeds;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ErrorDictionary {

    @SerializedName(value = "A")
    public List<AuxiliaryData> auxilaryData;
    @SerializedName(value = "C")
    public int errorCode;
    @SerializedName(value = "D")
    public String errorDescription;
    /**
     * Instances built with the no-argument constructor keep this default. That includes the ones
     * Gson builds and the ones the parcel wrapper builds before it overwrites the field.
     */
    public String errorDomain = "com.example.exampleAPIErrorDomain";

    public ErrorDictionary() { }

    public ErrorDictionary(String errorDomain, int errorCode, String errorDescription) {
        this.errorDomain = errorDomain;
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public List<AuxiliaryData> getAuxiliaryData() {
        return auxilaryData;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getErrorDomain() {
        return errorDomain;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    @Override
    public String toString() {
        // String concatenation prints a missing auxilaryData or errorDescription as the text null
        // rather than throwing.
        return "ErrorDictionary{" +
                "errorCode=" + errorCode +
                ", errorDomain='" + errorDomain + '\'' +
                ", errorDescription='" + errorDescription + '\'' +
                ", auxilaryData=" + auxilaryData +
                '}';
    }
}
