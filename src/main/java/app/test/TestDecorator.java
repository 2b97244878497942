/*
 * Wraps another JUnit Test held in fTest and forwards counting, running and toString to it. run
 * goes through basicRun, so a subclass can override either one to add work around the delegated
 * run. Every method dereferences fTest, so it must be set first.
 */
package app.test;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestResult;

public class TestDecorator extends Assert implements Test {

    protected Test fTest;

    @Override
    public int countTestCases() {
        return fTest.countTestCases();
    }

    public void basicRun(TestResult result) {
        fTest.run(result);
    }

    @Override
    public String toString() {
        return fTest.toString();
    }

    /**
     * Runs the decorated test and collects its result in a TestResult.
     */
    @Override
    public void run(TestResult result) {
        basicRun(result);
    }

    public Test getTest() {
        return fTest;

    }
}
