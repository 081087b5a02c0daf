/*
 * Plain data holder for one residence record, as returned by ConciergeServer.getResidence; the
 * public fields can be read or written directly or through the matching getters and setters.
 */
package com.cyvilin.coreosandroidphone.data.model.concierge;

public class Residence
{
	/**
	 * Unlike the other fields, which start as empty strings, the id starts as null until set.
	 */
	public String _id 		= null;
	public String blockName = "";
	public String flatName  = "";
	public String projectId = "";
	public String nickname  = "";
	public String createdAt = "";

	public String getBlockName( )
	{
		return blockName;
	}

	public String getCreatedAt( )
	{
		return createdAt;
	}

	public String getFlatName( )
	{
		return flatName;
	}

	public String getNickname( )
	{
		return nickname;
	}

	public String getProjectId( )
	{
		return projectId;
	}

	public String get_id( )
	{
		return _id;
	}

	public void setBlockName(String blockName )
	{
		this.blockName = blockName;
	}

	public void setCreatedAt(String createdAt )
	{
		this.createdAt = createdAt;
	}

	public void setFlatName( String flatName )
	{
		this.flatName = flatName;
	}

	public void setNickname( String nickname )
	{
		this.nickname = nickname;
	}

	public void setProjectId( String projectId )
	{
		this.projectId = projectId;
	}

	public void set_id(String id )
	{
		this._id = id;
	}
}
