# Demo model: two periods of a triangle wave.
GCDemoTriangleWave.func <- function(...)
  DemoData.func("GCDemoTriangleWave", function(t) 1 - 4 * abs((2 * t) %% 1 - 0.5), ...)
