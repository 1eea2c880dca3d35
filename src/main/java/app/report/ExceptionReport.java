/*
 * Value object for one exception: its type, optional reason, stack frames, optional cause and an
 * overflow count. equals, hashCode and toString use all five fields and call the cause's own
 * methods. When the cause is itself an ExceptionReport, they therefore walk the whole cause chain.
 */
package app.report;

import java.util.List;

public final class ExceptionReport extends ExceptionBase {

    public ExceptionReport(String type, String reason, List frames, ExceptionBase causedBy, int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }

    /**
     * type and frames are dereferenced without null checks in equals and hashCode, so both must be
     * non-null; reason and causedBy may be null.
     */
    public final String type;
    public final String reason;
    public final List frames;
    public final ExceptionBase causedBy;
    public final int overflowCount;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ExceptionBase) {
            ExceptionReport report = (ExceptionReport)obj;
            ExceptionBase otherCausedBy = report.causedBy;
            String otherReason = report.reason;
            String otherType = report.type;
            return type.equals(otherType) && (reason != null ? reason.equals(otherReason) : otherReason == null) && frames.equals(report.frames) && (causedBy != null ? causedBy.equals(otherCausedBy) : otherCausedBy == null) && overflowCount == report.overflowCount;
        }
        return false;
    }

    public final int hashCode() {
        // Uses the same mixing as ApplicationReport: multiply by 1000003 and XOR in the next hash,
        // counting null as 0. It starts from type and ends with overflowCount.
        return overflowCount ^ 1000003 * ((causedBy != null ? causedBy.hashCode() : 0) ^ 1000003 * (frames.hashCode() ^ 1000003 * ((reason != null ? reason.hashCode() : 0) ^ (0xf4243 ^ type.hashCode()) * 1000003)) );
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        StringBuilder stringbuilder1 = builder.append("Exception{").append("type=").append(type).append(", ").append("reason=").append(reason).append(", ")
        .append("frames=").append(frames).append(", ").append("causedBy=").append(causedBy).append(", ").append("overflowCount=");
        return stringbuilder1.append(overflowCount).append("}").toString();
    }
}
