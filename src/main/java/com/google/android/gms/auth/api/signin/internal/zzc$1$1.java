package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

class zzc$1$1
  extends zza
{
  final zzc$1 hu;
  final zzk ht;
  
  zzc$1$1(zzc$1 outer, zzk store)
  {
    hu = outer;
    ht = store;
  }
  
  // Stores a returned account, then hands the sign-in result to the pending call.
  @Override
  public void zza(GoogleSignInAccount account, Status status)
  {
    // A null account skips storing but still yields a result below, so the caller always gets the
    // status.
    if (account != null) {
      ht.zzb(account, hu.hr);
    }
    hu.zzc(new GoogleSignInResult(account, status));
  }
}
