# Demo model: one period of a sine wave.
GCDemoSineWave.func <- function(...)
  DemoData.func("GCDemoSineWave", function(t) sin(2 * pi * t), ...)
