// Stand-in for Google's sign-in service (not rebuilt): a pending sign-out, completed with its
// status.
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Status;

class zzc$2
{
  Status result;

  void zzc(Status status)
  {
    result = status;
  }
}
