/*
 * Callback passing the Status it gets in zzl unchanged to the enclosing zzc$2's zzc.
 */
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.common.api.Status;

class zzc$2$1
  extends zza
{
  final zzc$2 outer;
  
  zzc$2$1(zzc$2 outer)
  {
    this.outer = outer;
  }
  
  @Override
  public void zzl(Status status)
  {
    outer.zzc(status);
  }
}
