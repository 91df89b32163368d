// Stand-in for Google's sign-in service (not rebuilt): the status a call ends with.
package com.google.android.gms.common.api;

public class Status
{
  private final int statusCode;

  public Status(int statusCode)
  {
    this.statusCode = statusCode;
  }

  public int getStatusCode()
  {
    return statusCode;
  }
}
