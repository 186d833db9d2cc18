// Stand-in for Matisse's CaptureStrategy (renamed capture.CaptureConfig), the type of ui.message.MatisseOptions.captureStrategy.
package capture

class CaptureConfig
