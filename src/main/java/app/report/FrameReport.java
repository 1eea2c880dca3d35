/*
 * Value object for one stack frame: program counter, symbol, optional file, offset and an
 * importance level. It is compared and hashed field by field, with symbol required and file
 * allowed to be null.
 */
package app.report;

public final class FrameReport extends FrameBase {

    public FrameReport(long pc, String symbol, String file, long offset, int importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }

    public final long pc;
    public final String symbol;
    public final String file;
    public final long offset;
    public final int importance;

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FrameBase) {
            FrameReport frame = (FrameReport)obj;
            String otherFile = frame.file;
            long otherPc = frame.pc;
            return pc == otherPc && symbol.equals(frame.symbol) && (file != null ? file.equals(otherFile) : otherFile == null) && offset == frame.offset && importance == frame.importance;
        }
        return false;
    }

    public final int hashCode() {
        long l = pc;
        // Folds the 64-bit pc into an int by XORing its high and low halves. For example, pc
        // 0x100000002 gives 0x100000003, whose cast to int keeps 3. offset is folded the same way
        // below.
        int i = (int)(l ^ l >>> 32);
        l = offset;
        int j = (int)(l ^ l >>> 32);
        // The folded pc seeds the mix. Symbol, file (0 when null), offset and importance follow in
        // turn, each after a multiplication by 1000003.
        return importance ^ 1000003 * (j ^ 1000003 * ((file != null ? file.hashCode() : 0) ^ (symbol.hashCode() ^ (0xf4243 ^ i) * 1000003) * 1000003) );
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        StringBuilder stringbuilder1 = builder.append("Frame{").append("pc=").append(pc).append(", ").append("symbol=").append(symbol).append(", ").append("file=")
            .append(file).append(", ").append("offset=").append(offset).append(", ").append("importance=");
        return stringbuilder1.append(importance).append("}").toString();
    }
}
