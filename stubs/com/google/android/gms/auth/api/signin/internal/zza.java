// Stand-in for Google's sign-in service (not rebuilt): the base of the callbacks that the service
// calls when a silent sign-in, a sign-out or a revoke ends; each callback overrides its own.
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

abstract class zza
{
  public void zza(GoogleSignInAccount account, Status status)
  {
  }

  public void zzl(Status status)
  {
  }

  public void zzm(Status status)
  {
  }
}
