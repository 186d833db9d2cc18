// Stand-in for GuideView (com.binioter.guideview), not served by any registry: BuildException.
package com.binioter.guideview;

public class BuildException extends RuntimeException {
    public BuildException(String message) {
        super(message);
    }
}
