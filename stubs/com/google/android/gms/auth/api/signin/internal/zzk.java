// Stand-in for Google's sign-in service (not rebuilt): the store of the signed-in account and the
// options it was signed in with.
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

class zzk
{
  GoogleSignInAccount account;
  Object options;

  void zzb(GoogleSignInAccount account, Object options)
  {
    this.account = account;
    this.options = options;
  }
}
