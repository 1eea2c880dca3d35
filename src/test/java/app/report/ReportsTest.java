/*
 * Tests the value semantics of ApplicationReport, ExceptionReport and FrameReport: equals,
 * hashCode and toString. Each test builds two instances from equal arguments and expects them
 * equal with equal hashes. It then changes one argument to show that argument takes part in
 * equality, and pins the exact toString layout.
 */
package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class ReportsTest {

    /**
     * One fixed instance with a constant toString goes into every report, so equality never
     * depends on how ExecutionInfo compares itself.
     */
    private static final ExecutionInfo EXECUTION = new ExecutionInfo() {
        @Override
        public String toString() {
            return "exec";
        }
    };

    @Test
    public void applicationReportsWithTheSameFieldsAreEqualAlsoWithNulls() {
        ApplicationReport a = new ApplicationReport(EXECUTION, null, null, null, null, null, 2);
        ApplicationReport b = new ApplicationReport(EXECUTION, null, null, null, null, null, 2);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // An empty list differs from null in the second slot, so null fields are compared as
        // values rather than skipped.
        assertNotEquals(a, new ApplicationReport(EXECUTION, Collections.emptyList(), null, null, null, null, 2));
        assertNotEquals(a, new ApplicationReport(EXECUTION, null, null, null, null, null, 1));
        assertEquals("Application{execution=exec, customAttributes=null, internalKeys=null, background=null,"
                + " currentProcessDetails=null, appProcessDetails=null, uiOrientation=2}", a.toString());
    }

    @Test
    public void exceptionReportsCompareTheWholeCauseChain() {
        ExceptionReport cause = new ExceptionReport("IOException", null, Collections.emptyList(), null, 0);
        ExceptionReport a = new ExceptionReport("RuntimeException", "boom", Collections.emptyList(), cause, 0);
        // b's cause is a separate but equal object, so equality must recurse into causedBy rather
        // than compare references.
        ExceptionReport b = new ExceptionReport("RuntimeException", "boom", Collections.emptyList(),
                new ExceptionReport("IOException", null, Collections.emptyList(), null, 0), 0);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new ExceptionReport("RuntimeException", "boom", Collections.emptyList(),
                new ExceptionReport("IOException", "other", Collections.emptyList(), null, 0), 0));
        assertEquals("Exception{type=RuntimeException, reason=boom, frames=[], causedBy=Exception{type=IOException,"
                + " reason=null, frames=[], causedBy=null, overflowCount=0}, overflowCount=0}", a.toString());
    }

    @Test
    public void frameReportsCompareByValueAndFoldLongsIntoTheHash() {
        // 0x100000002 exceeds int range, so its hash comes from Long.hashCode, which XORs the two
        // 32-bit halves: 1 ^ 2 gives 3.
        FrameReport a = new FrameReport(0x100000002L, "run", null, 16, 1);
        FrameReport b = new FrameReport(0x100000002L, "run", null, 16, 1);
        assertEquals(a, b);
        // AutoValue's hash: h = 1000003 ^ hash(pc), then h * 1000003 ^ next field, for each field.
        int h = 1000003 ^ Long.hashCode(0x100000002L);
        // The null file contributes 0, the offset 16 passes through Long.hashCode unchanged as 16,
        // and importance 1 contributes itself.
        for (int field : Arrays.asList("run".hashCode(), 0, Long.hashCode(16), 1)) {
            h = h * 1000003 ^ field;
        }
        assertEquals(h, a.hashCode());
        assertNotEquals(a, new FrameReport(0x100000002L, "run", "Main.java", 16, 1));
        // The pc prints in decimal, and 0x100000002 is 4294967298.
        assertEquals("Frame{pc=4294967298, symbol=run, file=null, offset=16, importance=1}", a.toString());
    }
}
