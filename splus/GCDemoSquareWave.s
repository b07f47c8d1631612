# Demo model: two periods of a square wave.
GCDemoSquareWave.func <- function(...)
  DemoData.func("GCDemoSquareWave", function(t) ifelse((2 * t) %% 1 < 0.5, 1, -1), ...)
