// Stand-in for Google's sign-in service (not rebuilt): the result of a sign-in, its account (null
// when none was signed in) and its status.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

public class GoogleSignInResult
{
  private final GoogleSignInAccount account;
  private final Status status;

  public GoogleSignInResult(GoogleSignInAccount account, Status status)
  {
    this.account = account;
    this.status = status;
  }

  public GoogleSignInAccount getSignInAccount()
  {
    return account;
  }

  public Status getStatus()
  {
    return status;
  }
}
