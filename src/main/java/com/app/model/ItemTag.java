/*
 * Tag stored on each option view, holding its position and whether its details are currently
 * expanded and selected.
 */
package com.app.model;

import com.DifficultyActivity;

public class ItemTag
{
	final DifficultyActivity adapter;
	public int position;
	public boolean selected;

	public ItemTag(DifficultyActivity owner, int position, boolean selected)
	{
		super();
		this.adapter = owner;
		this.position = position;
		this.selected = selected;
	}

}
