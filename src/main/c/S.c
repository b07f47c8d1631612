/*
 * Compiled part of the S analysis, loaded by dyn.open("S.so") and called through .C (see
 * splus/ExternDecl.s).
 */

/*
 * For each cluster of a nested sequence, R^2 = V_B / (V_B + V_W): the share of the cluster's
 * variance that its mean gene explains. V_B is the variance across samples of the cluster's mean
 * gene, V_W the mean within-sample variance of the cluster's genes about it.
 *
 * x      genes by samples matrix, column by column (n rows, p columns)
 * ord    row indices from 0; the cluster of size k is ord[0..k-1]
 * sizes  the size of each of the nsizes clusters
 * d      receives R^2 for each cluster; 0 where the cluster has no variance at all
 */
void cluster_ratio(double *x, int *n, int *p, int *ord, int *sizes, int *nsizes, double *d)
{
  int m, i, j;

  for (m = 0; m < *nsizes; m++) {
    int k = sizes[m];
    double grand = 0.0, vb = 0.0, vw = 0.0;

    for (j = 0; j < *p; j++) {
      const double *col = x + (long) j * *n;
      double mean = 0.0;

      for (i = 0; i < k; i++)
        mean += col[ord[i]];
      mean /= k;
      for (i = 0; i < k; i++)
        vw += (col[ord[i]] - mean) * (col[ord[i]] - mean);
      grand += mean;
      vb += mean * mean;
    }
    grand /= *p;
    vb = vb / *p - grand * grand;
    vw /= (double) k * *p;
    d[m] = (vb + vw > 0.0) ? vb / (vb + vw) : 0.0;
  }
}
