/*
 * Callback passing the Status it gets in zzm unchanged to the enclosing zzc$3's zzc.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Status;

class zzc$3$1
  extends zza
{
  final zzc$3 outer;
  
  zzc$3$1(zzc$3 outer)
  {
    this.outer = outer;
  }
  
  @Override
  public void zzm(Status status)
  {
    outer.zzc(status);
  }
}
