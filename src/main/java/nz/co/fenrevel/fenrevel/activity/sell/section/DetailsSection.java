/*
 * Builds the listing-details part of a sell form: title, optional subtitle, description, one row
 * per listing-template attribute, then a new/used condition selector and a legal declaration cell.
 * addViews drives the build and appends rows to the shared form container in that fixed order.
 * Each text field writes its trimmed text back into the listing template or its attribute as it
 * changes, and most also clear their row's error marker. Attribute rows are created first and
 * placed afterwards, either on a full row or paired two to a split cell, depending on name, option
 * and unit lengths. Clicks on the declaration cell return through onClick, which opens the legal
 * notice dialog.
 */
package nz.co.fenrevel.fenrevel.activity.sell.section;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.FenreVelApp;
import nz.co.fenrevel.fenrevel.activity.dialog.GenericCheckableDialogItem;
import nz.co.fenrevel.fenrevel.activity.dialog.LegalNoticeDialog;
import nz.co.fenrevel.fenrevel.activity.sell.SellSection;
import nz.co.fenrevel.fenrevel.component.CustomListViewContentLayout;
import nz.co.fenrevel.fenrevel.component.DecimalDigitsInputFilter;
import nz.co.fenrevel.fenrevel.component.InputFilterMinMax;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateUtil;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.SellingField;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Attribute;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.AttributeOption;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.AttributeUnit;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate;
import nz.co.fenrevel.fenrevel.fragment.sell.SellFragment;
import nz.co.fenrevel.fenrevel.util.ColourUtils;
import nz.co.fenrevel.fenrevel.util.ListViewItemHelper;
import nz.co.fenrevel.fenrevel.util.ViewUtil;

/**
 * Works on the fragment and listingTemplate passed to SellSection and registers itself as the
 * click listener for the declaration cell, so edits made here change the same template the
 * fragment later reads.
 */
public class DetailsSection extends SellSection<SellFragment>
{
	/**
	 * Constructor
	 *
	 * @param sellFragment The fragment using this section
	 * @param listingTemplate The listing being sold
	 */
	public DetailsSection(SellFragment sellFragment, ListingTemplate listingTemplate)
	{
		super(sellFragment, listingTemplate);
	}

	/**
	 * Each helper appends straight to sellFormContainer, so the call order below is the on-screen
	 * order of the rows; one shared focus listener is passed to every text field.
	 */
	public void addViews(final CustomListViewContentLayout sellFormContainer)
	{
		LayoutInflater inflater = LayoutInflater.from(fragment.getActivity());
		// Hides the photo action mode whenever any field that uses this listener gains focus;
		// losing focus does nothing.
		View.OnFocusChangeListener editTextHasFocusListener = (v, hasFocus) -> {
			if(hasFocus)
			{
				fragment.hidePhotoActionMode();
			}
		};

		addTitle(inflater, editTextHasFocusListener, sellFormContainer);

		addSubtitle(inflater, editTextHasFocusListener, sellFormContainer);

		addDescription(inflater, editTextHasFocusListener, sellFormContainer);

		addAttributes(inflater, editTextHasFocusListener, sellFormContainer);

		addRemainingHalfWidthViews(inflater, sellFormContainer);
	}

	/**
	 * Builds every attribute row before placing any of them, because the placement step needs the
	 * whole list to decide which rows can share a split cell. A template with no attributes adds
	 * nothing.
	 */
	private void addAttributes(LayoutInflater inflater, View.OnFocusChangeListener editTextHasFocusListener, CustomListViewContentLayout sellFormContainer) {
		if (!listingTemplate.getAttributes().isEmpty()) {
			List<View> attributeCells = new ArrayList<>();
			for(Attribute attribute : listingTemplate.getAttributes())
			{
				// Options take precedence over type, so an attribute with options always becomes a
				// dropdown whatever its type; an attribute with no options and any other type gets
				// no row at all.
				if (!attribute.getOptions().isEmpty()) {
					View spinnerView = createListAttribute(attribute, sellFormContainer);
					attributeCells.add(spinnerView);
				} else if (attribute.getType() == Attribute.TYPE_STRING) { // free text
					View editText = createStringAttribute(inflater, attribute, sellFormContainer);
					attributeCells.add(editText);
				} else if (attribute.getType() == Attribute.TYPE_DECIMAL || attribute.getType() == Attribute.TYPE_INTEGER) { // decimal or whole number
					View editText = createDecimalAttribute(inflater, attribute, editTextHasFocusListener, sellFormContainer);
					attributeCells.add(editText);
				}
			}
			layoutAttributeCells(attributeCells, inflater, sellFormContainer);
		}
	}

	/**
	 * Turns each option into a checkable item; an option is checked only when its value equals the
	 * attribute's current value, so a null value leaves every option unchecked.
	 */
	private View createListAttribute(Attribute attribute, ViewGroup parent) {
		ArrayList<GenericCheckableDialogItem> attributeOptions = new ArrayList<>();
		for(AttributeOption option : attribute.getOptions())
		{
			boolean isSelected = attribute.getValue() != null && attribute.getValue().equals(option.getValue());
			attributeOptions.add(new GenericCheckableDialogItem(option.getValue(),
				option.getDisplay(), isSelected));
		}

		boolean required = attribute.getRequiredForSell();
		// The cell's editability comes from the template's per-field permission for this attribute
		// name, not from whether it is required.
		View row = ListViewItemHelper.getGenericTitleValueSpinnerCell(this,
			fragment.requireActivity(), attribute.getDisplayName(), attributeOptions,
			attribute, fragment.getPagedSellFragment(), required,
			listingTemplate.canEditField(attribute.getName()),
			!required, attribute.getValue() == null, parent);

		return row;
	}

	/**
	 * Builds a numeric entry row with an optional unit picker. The row is inflated unattached
	 * because layoutAttributeCells decides later where it goes.
	 */
	private View createDecimalAttribute(LayoutInflater inflater, Attribute attribute,
		View.OnFocusChangeListener editTextHasFocusListener, ViewGroup parent) {
		View row = inflater.inflate(R.layout.cell_decimal_attribute, parent, false);

		// Number Edit Text
		final EditText editText = (EditText) row.findViewById(R.id.view_generic_cell_edit_text);
		if(attribute.getType() == Attribute.TYPE_INTEGER) // whole numbers only
		{
			// Whole numbers are limited by the min/max filter and also by length, capped at the
			// number of characters in the upper range string; for example, an upper range of "500"
			// allows at most three characters.
			editText.setFilters(new InputFilter[]{new InputFilterMinMax(attribute.getLowerRange(), attribute.getUpperRange()), new InputFilter.LengthFilter(attribute.getUpperRange().length())});
			editText.setInputType(InputType.TYPE_CLASS_NUMBER);
		}
		else
		{
			editText.setFilters(new InputFilter[]{new InputFilterMinMax(attribute.getLowerRange(), attribute.getUpperRange()), new DecimalDigitsInputFilter(2)});
		}
		editText.setSelectAllOnFocus(true);
		editText.setTag(attribute);
		// The initial value is set before the text watcher is attached, so filling the field does
		// not write back to the attribute or clear an error marker.
		editText.setText(attribute.getValue());
		editText.setHint("Add");
		editText.setOnFocusChangeListener(editTextHasFocusListener);

		editText.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				// Any keystroke clears the error marker on this row; the trimmed text is then
				// stored on the attribute in afterTextChanged.
				if (null != fragment) {
					fragment.removeErrorTag(row);
				}
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				attribute.setValue(s.toString().trim());
			}
		});

		//set UI
		if(attribute.getSelectedUnit() == null && !attribute.getUnits().isEmpty())
		{
			// When no unit is selected, the first unit in iteration order is stored on the
			// attribute itself, so the model changes just from showing the row.
			attribute.setSelectedUnit(attribute.getUnits().iterator().next());
		}
		ArrayList<GenericCheckableDialogItem> genericCheckableDialogItems = new ArrayList<>();
		for(AttributeUnit attributeUnit : attribute.getUnits())
		{
			// Units are matched by their unit string rather than by object identity, so a selected
			// unit that is an equal but separate object is still checked.
			boolean isSelected = attribute.getSelectedUnit() != null && attributeUnit.getUnit().equals(attribute.getSelectedUnit().getUnit());
			genericCheckableDialogItems.add(new GenericCheckableDialogItem(attributeUnit, attributeUnit.getUnit(), isSelected));
		}
		final Spinner spinner = row.findViewById(R.id.cell_decimal_attribute_unit_spinner_object);
		final TextView unitPlainText = row.findViewById(R.id.cell_decimal_attribute_unit_text);
		// No units means no unit control; exactly one unit is shown as plain text; two or more get
		// a spinner.
		if(attribute.getUnits().isEmpty())
		{
			spinner.setVisibility(View.GONE);
		}
		else if(attribute.getUnits().size() == 1)
		{
			//hide spinner and show the plain text
			spinner.setVisibility(View.GONE);
			unitPlainText.setText(attribute.getUnits().iterator().next().getUnit());
		}
		else //more than one
		{
			ListViewItemHelper.configureSpinner(fragment.getActivity(), spinner, unitPlainText,
				null, attribute.getDisplayName(), genericCheckableDialogItems,
				fragment.getPagedSellFragment(), attribute.getRequiredForSell(), false,
				true, attribute);

			//let the rest of the row open the spinner too
			final View clickZone = row.findViewById(R.id.cell_decimal_attribute_unit_container);

			// Clearing the current focus first takes focus off whichever field was being edited
			// before the unit spinner opens.
			clickZone.setOnClickListener(v -> {
				View focus = fragment.getActivity().getCurrentFocus();
				if (focus != null)
				{
					focus.clearFocus();
				}

				//click the spinner
				if(spinner != null)
				{
					spinner.performClick();
					fragment.hidePhotoActionMode();
				}
			}
			);
		}

		TextView titleView = row.findViewById(R.id.cell_decimal_attribute_text_view);
		String displayName = attribute.getDisplayName();
		// Required attributes get the required hint colour; optional ones get " (optional)" added
		// to their title instead.
		if(attribute.getRequiredForSell())
		{
			SellSection.setEditTextHintColour(editText, ContextCompat.getColor(FenreVelApp.getInstance(), R.color.text_required));
		}
		else
		{
			displayName += " (optional)";
		}
		titleView.setText(displayName);

		// The row carries the attribute as its tag; layoutAttributeCells skips any row without
		// one.
		row.setTag(attribute);

		// Read-only fields are greyed out, the field is disabled, the spinner is hidden and the
		// click listener is removed, so the unit container can no longer open the picker.
		if(!listingTemplate.canEditField(attribute.getName()))
		{
			@ColorInt int color = ContextCompat.getColor(FenreVelApp.getInstance(), R.color.text_disabled_dark);
			titleView.setTextColor(color);
			unitPlainText.setTextColor(color);
			editText.setTextColor(color);
			editText.setEnabled(false);
			spinner.setVisibility(View.GONE);
			row.findViewById(R.id.cell_decimal_attribute_unit_container).setOnClickListener(null);
		}

		return row;
	}

	private View createStringAttribute(LayoutInflater inflater, Attribute attribute, ViewGroup parent) {
		String displayName = attribute.getDisplayName();
		if(!attribute.getRequiredForSell())
		{
			displayName += " (optional)";
		}
		// Free-text rows are built by the shared helper with a 70 passed in the same position as
		// the length values used for title and description.
		View row = ListViewItemHelper.getGenericCellTextWithEdit(inflater,
				displayName, attribute.getValue(), attribute,
				70, parent);

		final EditText editText = row.findViewById(R.id.view_generic_cell_edit_text);
		editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT);
		if (attribute.getRequiredForSell()) {
			SellSection.setEditTextHintColour(editText, ContextCompat.getColor(FenreVelApp.getInstance(), R.color.text_required));
		}
		// Works like the numeric row's watcher: every change clears this row's error marker and
		// stores the trimmed text on the attribute.
		editText.addTextChangedListener(new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count)
					{
						if (null != fragment) {
							fragment.removeErrorTag(row);
						}
					}

					@Override
					public void afterTextChanged(Editable s) {
						attribute.setValue(s.toString().trim());
					}
				});
				return row;
	}

	/**
	 * Matches by substring: the condition is hidden when the category string contains either code
	 * anywhere within it. A null or empty category always shows the condition.
	 */
	private boolean shouldDisplayCondition(ListingTemplate listingTemplate) {
		// the condition is not shown for these categories
		ArrayList<String> carCategories = new ArrayList<>(Arrays.asList("9232", "0365"));
		if(listingTemplate.getCategory() != null && !listingTemplate.getCategory().isEmpty())
		{
			for(String category : carCategories)
			{
				if(listingTemplate.getCategory().contains(category))
				{
					return false;
				}
			}
		}
		return true;
	}

	private void addRemainingHalfWidthViews(LayoutInflater inflater, CustomListViewContentLayout sellFormContainer) {
		List<View> halfWidthViews = new ArrayList<>();

		// The item condition is displayed as a dropdown.
		if(shouldDisplayCondition(listingTemplate)) {
			ArrayList<GenericCheckableDialogItem> dialogItems = new ArrayList<>();
			// The true and false items are checked from the same getBrandNew flag, so exactly one
			// of them starts checked.
			dialogItems.add(new GenericCheckableDialogItem(true, "New item", listingTemplate.getBrandNew()));
			dialogItems.add(new GenericCheckableDialogItem(false, "Used item", !listingTemplate.getBrandNew()));
			View conditionCellView = ListViewItemHelper.getGenericTitleValueSpinnerCell(this,
				fragment.requireActivity(), "New/used", dialogItems, "condition",
				fragment.getPagedSellFragment(), false,
				ListingTemplateUtil.canEditField(listingTemplate, SellingField.IsBrandNew),
				sellFormContainer);
			conditionCellView.setBackground(ColourUtils.getColorDrawableFromAttribute(sellFormContainer.getContext(), R.attr.colorSurface));

			fragment.registerFormElement(conditionCellView);

			halfWidthViews.add(conditionCellView);
		}

		// The legal notice is displayed as "Accepted"/"Declined" depending on the boolean value
		if(listingTemplate.getLegalNotice() != null && !listingTemplate.getLegalNotice().isEmpty())
		{
			// The cell shows "Accepted" or "Declined" from the accepted flag; onClick recognises
			// it by comparing the clicked view's tag with "legal_notice", the same key passed
			// here.
			View legalNoticeView = ListViewItemHelper.getGenericTitleValueImageCell(fragment.requireActivity(), "Declaration",
				listingTemplate.getHasAcceptedLegalNotice() ? "Accepted" : "Declined", "legal_notice",
				true, !listingTemplate.getHasAcceptedLegalNotice(),
				!SellSection.isRestrictedEdit(),
				sellFormContainer);
			// Routes the click to this section's onClick, which opens the legal notice dialog.
			legalNoticeView.setOnClickListener(this);
			legalNoticeView.setBackgroundResource(R.drawable.fenrevel_list_selector_background);

			fragment.registerFormElement(legalNoticeView);

			halfWidthViews.add(legalNoticeView);
		}

		// Pair views into split cells; an odd one out is added on its own
		boolean addEv = halfWidthViews.size() % 2 != 0;
		for(int j = 0; j < (halfWidthViews.size() / 2); j++)
		{
			// Pair j uses the views at indices 2j and 2j+1, so with two views the condition cell
			// is on the left and the declaration on the right.
			View evSplitCellView = ListViewItemHelper.getGenericCellSplitView(inflater, halfWidthViews.get(j * 2),
				halfWidthViews.get((j * 2) + 1), "split_cell", sellFormContainer);

			sellFormContainer.addView(evSplitCellView);
		}
		if(addEv)
		{
			sellFormContainer.addView(halfWidthViews.get(halfWidthViews.size()-1));
		}
	}

	/**
	 * Title text field with 50 passed as its length value. Its hint always uses the required
	 * colour, and its error marker is cleared in afterTextChanged rather than onTextChanged.
	 */
	private void addTitle(LayoutInflater inflater, View.OnFocusChangeListener editTextHasFocusListener, CustomListViewContentLayout sellFormContainer) {
		// The listing title
		final View titleCellView = ListViewItemHelper.getGenericCellTextWithEditBelow(inflater,
				"Title",
				listingTemplate.getTitle(),
				"title",
				50, ListingTemplateUtil.canEditField(listingTemplate, SellingField.Title), sellFormContainer);

		final EditText titleEditText = titleCellView.findViewById(R.id.view_generic_cell_edit_text);
		titleEditText.setOnFocusChangeListener(editTextHasFocusListener);
		// The "title" tag identifies this field among the registered form elements.
		titleEditText.setTag("title");
		titleEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT);
		titleEditText.setHint("Write a title");

		SellSection.setEditTextHintColour(titleEditText, ContextCompat.getColor(FenreVelApp.getInstance(),R.color.text_required));

		titleEditText.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				if (null != fragment) {
					fragment.removeErrorTag(titleCellView);
				}

				// Stores the trimmed text, so leading and trailing spaces stay visible in the
				// field but are not saved in the template.
				listingTemplate.setTitle(s.toString().trim());
			}
		});

		// Add a listener so we can hide the PhotoActionMode when the EditText gains focus
		titleEditText.setOnFocusChangeListener(editTextHasFocusListener);

		fragment.registerFormElement(titleEditText);

		ViewUtil.disableDragHandling(titleEditText);

		sellFormContainer.addView(titleCellView, false, CustomListViewContentLayout.DividerType.NONE);
	}

	private void addSubtitle(LayoutInflater inflater, View.OnFocusChangeListener editTextHasFocusListener, CustomListViewContentLayout sellFormContainer) {
		// For optional key and value, add view and textChangedListener. Also append fee if existing
		double subtitleFee = listingTemplate.getCategoryFeeForKey("Subtitle");
		if (subtitleFee != -1)
		{
			String title;
			if (subtitleFee == 0) {
				title = "Subtitle (optional)";
			} else {
				title = "Subtitle (optional, "
					+ listingTemplate.getFormattedCategoryFeeForKey("Subtitle")
					+ " extra fee)";
			}
			final View optionalCellView = ListViewItemHelper.getGenericCellTextWithEditBelow(
				inflater, title, listingTemplate.getSubtitle(),
				"subtitle", 50,
				ListingTemplateUtil.canEditField(listingTemplate, SellingField.Subtitle),
				sellFormContainer);

			final EditText optionalEditText = (EditText) optionalCellView.findViewById(R.id.view_generic_cell_edit_text);
			optionalEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT);
			optionalEditText.setHint("Write a subtitle");
			// Unlike the other fields, this watcher only stores the trimmed subtitle and never
			// clears an error marker.
			optionalEditText.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after)
				{
					//unused
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count)
				{
					//unused
				}

				@Override
				public void afterTextChanged(Editable s)
				{
					listingTemplate.setSubtitle(s.toString().trim());
				}
			});
			optionalEditText.setOnFocusChangeListener(editTextHasFocusListener);
			optionalEditText.setTag("subtitle");

			ViewUtil.disableDragHandling(optionalEditText);

			fragment.registerFormElement(optionalEditText);

			sellFormContainer.addView(optionalCellView, false, CustomListViewContentLayout.DividerType.NONE);
		}
	}

	/**
	 * Multi-line description with 2048 passed as its length value; its hint is always shown in the
	 * required colour.
	 */
	private void addDescription(LayoutInflater inflater, View.OnFocusChangeListener editTextHasFocusListener, CustomListViewContentLayout sellFormContainer) {
		// The item description
		final View descriptionCellView = ListViewItemHelper.getGenericCellTextWithEditBelow(inflater,
				"Description",
				listingTemplate.getDescription(),
				"description",
				2048,
				ListingTemplateUtil.canEditField(listingTemplate, SellingField.Description),
				sellFormContainer);

		final EditText descriptionEditText = (EditText) descriptionCellView.findViewById(R.id.view_generic_cell_edit_text);
		descriptionEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT);
		descriptionEditText.setHint("Write a description");
		descriptionEditText.setSingleLine(false);

		SellSection.setEditTextHintColour(descriptionEditText, ContextCompat.getColor(FenreVelApp.getInstance(), R.color.text_required));

		descriptionEditText.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				if (null != fragment) {
					fragment.removeErrorTag(descriptionCellView);
				}
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				listingTemplate.setDescription(s.toString().trim());
			}
		});

		descriptionEditText.setTag("description");

		// Add a listener so we can hide the PhotoActionMode when the EditText gains focus
		descriptionEditText.setOnFocusChangeListener(editTextHasFocusListener);

		fragment.registerFormElement(descriptionEditText);

		sellFormContainer.addView(descriptionCellView, false, CustomListViewContentLayout.DividerType.NONE);
	}

	/**
	 * Places the built attribute rows. A row that needs full width is added at once, while a
	 * half-width row waits for the next half-width row to share a split cell. This can reorder
	 * rows: for half A, full B, half C, B is added first and then the split cell A|C.
	 */
	private void layoutAttributeCells(Collection<View> attributeCells, LayoutInflater inflater, CustomListViewContentLayout sellFormContainer) {
		View attributeSplitLeft = null;
		for(View attributeView : attributeCells) {
			if(!(attributeView.getTag() instanceof Attribute)) {
				continue;
			}

			Attribute attribute = (Attribute) attributeView.getTag();

			// A split cell is only appropriate if neither attribute needs its full width. List
			// attributes must also have short names and options of at most 14 characters each
			boolean forceFullWidth = false;
			// For a decimal attribute, width comes from its longest unit plus the digits of its
			// rounded upper range. For example, a unit "kg" with an upper range "12345.6" gives 2
			// + 5 = 7 and fits half width, while a 6-character unit with "99999" gives 11 and
			// needs a full row.
			if (attribute.getOptions() == null || attribute.getOptions().isEmpty()) {
				if (attribute.getType() == Attribute.TYPE_DECIMAL) {
					int maxUnitLength = 0;
					for (AttributeUnit unit : attribute.getUnits()) {
						maxUnitLength = Math.max(maxUnitLength, unit.getUnit().length());
					}

					long roundedRange = Math.round(Double.parseDouble(attribute.getUpperRange()));
					if (maxUnitLength + Long.toString(roundedRange).length() > 10) {
						forceFullWidth = true;
					}
				}
				else {
					// Other attributes without options, free text or integer, need full width only
					// when their display name is longer than 20 characters.
					if (attribute.getDisplayName().length() > 20) {
						forceFullWidth = true;
					}
				}

				if (forceFullWidth) {
					final View editText = attributeView.findViewById(R.id.view_generic_cell_edit_text);
					// Only a full-width row registers its edit text here; a half-width row is
					// registered once it is paired or left over.
					fragment.registerFormElement(editText);
					sellFormContainer.addView(attributeView);
				}
			}
			else {
				// The 7 added to the name length means any display name over 7 characters forces
				// full width, as does an optional attribute. For example, a 6-character required
				// name gives 13 and stays half width.
				if (attribute.getDisplayName().length() > 20 || attribute.getDisplayName().length() + 7 > 14 || !attribute.getRequiredForSell()) {
					forceFullWidth = true;
				}
				for (AttributeOption option : attribute.getOptions()) {
					// One option longer than 14 characters is enough to force the whole dropdown
					// onto a full row.
					if (option.getDisplay().length() > 14) {
						forceFullWidth = true;
						break;
					}
				}

				if (forceFullWidth) {
					// Dropdown rows hold their field under a different id from the text rows.
					final View editText = attributeView.findViewById(R.id.cell_list_item_edit_text);
					fragment.registerFormElement(editText);
					sellFormContainer.addView(attributeView);
				}
			}

			if (!forceFullWidth) {
				if (attributeSplitLeft == null) {
					attributeSplitLeft = attributeView;
				} else {
					View attributeSplitCell = ListViewItemHelper.getGenericCellSplitView(inflater,
							attributeSplitLeft,
							attributeView,
							"split_cell",
							sellFormContainer);

					// The split cell holds the two rows under item1 and item2, so each edit text
					// is found inside its own half before registration.
					View leftEditText =
						attributeSplitCell.findViewById(R.id.item1).findViewById(R.id.view_generic_cell_edit_text);
					View rightEditText =
						attributeSplitCell.findViewById(R.id.item2).findViewById(R.id.view_generic_cell_edit_text);

					fragment.registerFormElement(leftEditText);
					fragment.registerFormElement(rightEditText);

					sellFormContainer.addView(attributeSplitCell);

					// Resetting the waiting slot lets the next half-width row start a new pair.
					attributeSplitLeft = null;
				}
			}
		}

		// A half-width row left unpaired at the end is added on its own row.
		if (null != attributeSplitLeft)
		{
			final View editText = attributeSplitLeft.findViewById(R.id.view_generic_cell_edit_text);
			fragment.registerFormElement(editText);

			sellFormContainer.addView(attributeSplitLeft);
		}
	}

	/**
	 * Handles the onClick event for this section.
	 * Currently only show the Legal Notice dialog.
	 *
	 * @param view The view that was clicked
	 */
	@Override
	public void onClick(View view) {
		// The superclass handling runs first, then the clicked cell's error marker is cleared and
		// the photo action mode is hidden before any dialog opens.
		super.onClick(view);

		fragment.removeErrorTag(view);

		fragment.hidePhotoActionMode();

		if ("legal_notice".equals(view.getTag())) {
			// The dialog is created with the paged sell fragment and the "legal_notice" key.
			LegalNoticeDialog.newInstance("legal_notice", fragment.getPagedSellFragment())
				.show(fragment.getFragmentManager(), "legalNoticeDialog");
		}
	}
}
