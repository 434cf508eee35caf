// Stand-in for the Umeng social SDK.
package com.umeng.socialize.controller;

public class UMWXHandler
{
	public final String appId, contentUrl;
	public String circleTitle;

	UMWXHandler(String appId, String contentUrl)
	{
		this.appId = appId;
		this.contentUrl = contentUrl;
	}

	public void setCircleTitle(String title)
	{
		circleTitle = title;
	}
}
