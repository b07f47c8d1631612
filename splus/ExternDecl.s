# S wrappers of the compiled routines in S.so (loaded with dyn.open before this file).

# R^2 = V_B / (V_B + V_W) of each cluster of a nested sequence of the rows of X: the cluster of
# size sizes[m] is made of the rows ord[1:sizes[m]].
ClusterRatio.func <- function(X, ord, sizes)
{
  .C("cluster_ratio", as.double(X), as.integer(nrow(X)), as.integer(ncol(X)),
     as.integer(ord - 1), as.integer(sizes), as.integer(length(sizes)),
     d = double(length(sizes)))$d
}
