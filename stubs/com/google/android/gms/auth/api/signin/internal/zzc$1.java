// Stand-in for Google's sign-in service (not rebuilt): a pending silent sign-in, made with the
// options in hr, and completed with its result.
package com.google.android.gms.auth.api.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInResult;

class zzc$1
{
  final Object hr;
  GoogleSignInResult result;

  zzc$1(Object options)
  {
    hr = options;
  }

  void zzc(GoogleSignInResult result)
  {
    this.result = result;
  }
}
