/*
 * Click handler that makes a DifficultyActivity's option list behave like expandable radio
 * buttons. Clicking an option toggles it and collapses and unchecks all others, and the handler
 * matches views by their ItemTag position.
 */
package com.app.model;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.DifficultyActivity;

public class ExpandToggleListener implements View.OnClickListener
{

	final DifficultyActivity owner;

	public ExpandToggleListener(DifficultyActivity owner)
	{
		super();
		this.owner = owner;
	}

	@Override
	public void onClick(View v)
	{
		// Every option view and the clicked view must carry an ItemTag, or the casts below throw.
		for (int i = 0; i < DifficultyActivity.getOptionViews(owner).length; i++)
		{
			View view = DifficultyActivity.getOptionViews(owner)[i];
			// 选项详情布局组
			ViewGroup detailGroup = view
					.findViewById(ResourceIds.detailGroupId);
			// 单选按钮
			RadioButton rbtn = view.findViewById(ResourceIds.radioButtonId);
			// 视图标记
			ItemTag tag = (ItemTag) view.getTag();
			// 判断当前点击的是哪个按钮
			ItemTag clickedTag = (ItemTag) v.getTag();
			// 设置单选按钮的状态和详情的显示
			if (tag.position == clickedTag.position)
			{
				// Clicking an already selected option only collapses it; its radio drawable and
				// the activity's selected index keep their previous state.
				if (tag.selected == true)
				{
					tag.selected = false;
					detailGroup.setVisibility(View.GONE);
				} else
				{
					// Records the index in the option array, so the option's position needs to
					// equal its array index for the two to agree.
					DifficultyActivity.setSelectedIndex(owner, i);
					tag.selected = true;
					rbtn.setButtonDrawable(DrawableIds.radioChecked);
					detailGroup.setVisibility(View.VISIBLE);
				}
			} else
			{
				tag.selected = false;
				rbtn.setButtonDrawable(DrawableIds.radioUnchecked);
				detailGroup.setVisibility(View.GONE);
			}
		}
	}

}
