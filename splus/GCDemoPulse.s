# Demo model: a pulse over the middle fifth of the samples.
GCDemoPulse.func <- function(...)
  DemoData.func("GCDemoPulse", function(t) as.numeric(t > 0.4 & t <= 0.6), ...)
