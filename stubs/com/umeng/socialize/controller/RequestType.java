// Stand-in for the Umeng social SDK.
package com.umeng.socialize.controller;

public enum RequestType
{
	SOCIAL
}
