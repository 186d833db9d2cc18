// Stand-in for GuideView (com.binioter.guideview, R8-renamed), not served by any registry: BuildException.
package com.binioter.guideview;

public class a_2 extends RuntimeException {
    public a_2(String message) {
        super(message);
    }
}
