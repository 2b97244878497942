package com.cisdi.im.start;

/** The manifest's Application as every test starts it: TestApplication, under the name some tests give. */
public class StartTestApplication extends TestApplication {
}
