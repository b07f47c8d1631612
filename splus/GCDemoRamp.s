# Demo model: a ramp across the samples.
GCDemoRamp.func <- function(...)
  DemoData.func("GCDemoRamp", function(t) t, ...)
