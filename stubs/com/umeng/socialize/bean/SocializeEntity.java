// Stand-in for the Umeng social SDK.
package com.umeng.socialize.bean;

public class SocializeEntity
{
}
