// Stand-in for Google's sign-in service (not rebuilt): a pending revoke of access, completed
// with its status.
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Status;

class zzc$3
{
  Status result;

  void zzc(Status status)
  {
    result = status;
  }
}
