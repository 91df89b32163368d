package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

class zzc$1$1
  extends zza
{
  final zzc$1 outer;
  final zzk store;
  
  zzc$1$1(zzc$1 outer, zzk store)
  {
    this.outer = outer;
    this.store = store;
  }
  
  // Stores a returned account, then hands the sign-in result to the pending call.
  @Override
  public void zza(GoogleSignInAccount account, Status status)
  {
    // A null account skips storing but still yields a result below, so the caller always gets the
    // status.
    if (account != null) {
      store.zzb(account, outer.hr);
    }
    outer.zzc(new GoogleSignInResult(account, status));
  }
}
