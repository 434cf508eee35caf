// Stand-in for the Umeng social SDK.
package com.umeng.socialize.exception;

public class SocializeException extends Exception
{
}
