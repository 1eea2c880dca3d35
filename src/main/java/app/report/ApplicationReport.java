/*
 * Value object for an application report. It holds execution info, custom attributes, internal
 * keys, a background flag, current and other process details, and a UI orientation, each stored
 * once in a final field. equals, hashCode and toString all derive from those seven fields, so two
 * reports built from equal parts compare equal and hash alike.
 */
package app.report;

import java.util.List;

public final class ApplicationReport extends ReportBase {

    public ApplicationReport(ExecutionInfo execution, List customAttributes, List internalKeys, Boolean background, ProcessDetails currentProcessDetails, List appProcessDetails, int uiOrientation) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.internalKeys = internalKeys;
        this.background = background;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
        this.uiOrientation = uiOrientation;
    }

    /**
     * execution is used without a null check in equals and hashCode, so it must not be null; the
     * other object fields may be null.
     */
    public final ExecutionInfo execution;
    public final List customAttributes;
    public final List internalKeys;
    public final Boolean background;
    public final ProcessDetails currentProcessDetails;
    public final List appProcessDetails;
    public final int uiOrientation;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReportBase) {
            ApplicationReport report = (ApplicationReport)obj;
            List otherAppProcessDetails = report.appProcessDetails;
            ProcessDetails processDetails = report.currentProcessDetails;
            Boolean otherBackground = report.background;
            List otherInternalKeys = report.internalKeys;
            List otherCustomAttributes = report.customAttributes;
            ExecutionInfo executionInfo = report.execution;
            // Fields are compared in declaration order, and && stops at the first mismatch. A
            // nullable field matches only an equal value or, when null, another null.
            return execution.equals(executionInfo) && (customAttributes != null ? customAttributes.equals(otherCustomAttributes) : otherCustomAttributes == null) && (internalKeys != null ? internalKeys.equals(otherInternalKeys) : otherInternalKeys == null) && (background != null ? background.equals(otherBackground) : otherBackground == null) && (currentProcessDetails != null ? currentProcessDetails.equals(processDetails) : processDetails == null) && (appProcessDetails != null ? appProcessDetails.equals(otherAppProcessDetails) : otherAppProcessDetails == null) && uiOrientation == report.uiOrientation;
        }
        return false;
    }

    public final int hashCode() {
        // Mixing starts from execution and works outward. Each step multiplies by 1000003 and XORs
        // in the next field's hash, with a null field counting as 0, and uiOrientation is XORed in
        // last. Because order matters, swapping two fields' values changes the result.
        return ((appProcessDetails != null ? appProcessDetails.hashCode() : 0) ^ 1000003 * ((currentProcessDetails != null ? currentProcessDetails.hashCode() : 0) ^ 1000003 * ((background != null ? background.hashCode() : 0) ^ 1000003 * ((internalKeys != null ? internalKeys.hashCode() : 0) ^ 1000003 * ((customAttributes != null ? customAttributes.hashCode() : 0) ^ (0xf4243 ^ execution.hashCode()) * 1000003))) )) * 1000003 ^ uiOrientation;
    }

    /**
     * Produces text of the form "Application{execution=..., customAttributes=..., ...,
     * uiOrientation=...}".
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // StringBuilder.append(Object) writes a null field as the text null, so building the
        // string does not fail on nulls.
        StringBuilder sb = builder.append("Application{execution=").append(execution).append(", customAttributes=").append(customAttributes).append(", internalKeys=").append(internalKeys)
        .append(", background=").append(background).append(", currentProcessDetails=").append(currentProcessDetails)
        .append(", appProcessDetails=").append(appProcessDetails).append(", uiOrientation=");
        return sb.append(uiOrientation).append("}").toString();
    }
}
