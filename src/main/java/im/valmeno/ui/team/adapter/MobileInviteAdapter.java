/*
 * Drives a RecyclerView of phone-number input rows followed by one invite-button row. All of it is
 * backed by the shared mobiles list, whose final element stands for the button rather than a
 * number. Each input row's holder writes typed text and the country code straight back into its
 * list element. It also adds one empty row when the last input row gets text, up to five input
 * rows, and prunes empty rows when an input loses focus. insertMobile and removeMobile change the
 * list and notify the adapter together so positions stay aligned with the data.
 */
package im.valmeno.ui.team.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.team.invite.core.ColorIds;
import app.emoji.ios13.LayoutIds;
import app.emoji.ios13.StringResources;
import app.emoji.ios13.ViewIds;

import im.valmeno.qtui.widget.toast.QtToast;
import im.valmeno.ui.team.activity.invite.InviteByMobileActivity;
import im.valmeno.ui.team.model.InputMobileVO;
import im.valmeno.views.ErrorMessages;
import im.valmeno.views.ui.view.edit.v2.CountryDrawableV2;
import im.valmeno.views.ui.view.edit.v2.PhoneEditHelperV2;

import java.util.List;

/**
 * 手机号邀请成员
 *
 */
public class MobileInviteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Input rows occupy indices 0 to size-2; the last element only reserves the button row's
     * position.
     */
    List<InputMobileVO> mobiles;
    /**
     * Called by the button row on click, so it must be set before the button can be tapped.
     */
    InviteByMobileActivity.OnSubmitListener inviteListener;

    public MobileInviteAdapter(Context context, List<InputMobileVO> mobiles){
        this.context = context;
        this.mobiles = mobiles;

    }

    public void setInviteListener(InviteByMobileActivity.OnSubmitListener inviteListener){
        this.inviteListener = inviteListener;
    }

    @Override
    public int getItemCount() {
        return mobiles == null ? 0 : mobiles.size();
    }

    @Override
    public int getItemViewType(int position) {
        ITEM_TYPE itemType;
        // Only the last position is the button row; with three elements, positions 0 and 1 are
        // inputs and 2 is the button.
        if(position == mobiles.size() - 1){
            itemType = ITEM_TYPE.ITEM_TYPE_OK;
        }else {
            itemType = ITEM_TYPE.ITEM_TYPE_DATA;
        }


        // The enum ordinal is the view type int that onCreateViewHolder compares against.
        return itemType.ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only input rows get their stored number back when bound; the button row has nothing to
        // bind.
        if( holder instanceof MobileNumberHolder){
            ((MobileNumberHolder) holder).mobileEditText.setText(mobiles.get(position).mobile);

        }else if ( holder instanceof InviteButtonHolder){

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == ITEM_TYPE.ITEM_TYPE_DATA.ordinal()){

            View layout = LayoutInflater.from(context).inflate(LayoutIds.item_invite_by_mobile,parent,false);
            MobileNumberHolder holder = new MobileNumberHolder(layout);
            return  holder;
        }else if(viewType == ITEM_TYPE.ITEM_TYPE_OK.ordinal()){
            View layout = LayoutInflater.from(context).inflate(LayoutIds.item_invite_by_mobile_ok_team, parent, false);
            InviteButtonHolder holder = new InviteButtonHolder(layout);
            return holder;
        }
        return null;
    }

    class MobileNumberHolder extends RecyclerView.ViewHolder{
        EditText mobileEditText;


        public MobileNumberHolder(@NonNull View itemView) {
            super(itemView);
            mobileEditText = (EditText)itemView.findViewById(ViewIds.et_invite_mobile);
            // Starts the field with the +86 country code and passes the same colour for both
            // colour arguments.
            PhoneEditHelperV2.renderPhoneEditText(mobileEditText,"+86"
                    , context.getResources().getColor(ColorIds.color_100_222222)
                    , context.getResources().getColor(ColorIds.color_100_222222));
            // The new code is stored in the element at this holder's current layout position,
            // which may differ from the position it was bound at.
            PhoneEditHelperV2.addCountrySelectedListener(mobileEditText, new CountryDrawableV2.OnChangeListener() {
                @Override
                public void onChangeCode(String s) {
                    mobiles.get(getLayoutPosition()).countryCode = s;
                }
            });
            mobileEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Validation and pruning run only when the field loses focus.
                    if(!hasFocus){
                        if(v instanceof EditText){
                            String input = ((EditText) v).getText().toString();
                            // The country code and a space go in front of the typed digits, so the
                            // check sees the full number.
                            input = PhoneEditHelperV2.getCountryCode(mobileEditText) + " "+ input;
                            if(input.isEmpty() || isValidPhone(input)){

                            }else {
                                QtToast.showToast(context, context.getResources().getString(StringResources.please_enter_the_correct_phone_number), 1000);
                            }
                        }
                        // Walks input rows only and skips the last input row at size-2, so the
                        // trailing entry row is never pruned here.
                        for(int i=0; i<mobiles.size() - 1; i++){
                            if(i == mobiles.size()-2){
                                continue;
                            }
                            if(mobiles.get(i).mobile.equals("")){
                                //移除空输入框；已有5个输入框且最后一个有内容时，移除后在末尾补一个空输入框
                                    if(mobiles.size()-1 == 5 && !mobiles.get(mobiles.size() - 2).mobile.isEmpty()) {
                                        removeMobile(i);
                                        // With five input rows plus the button, removal leaves
                                        // five elements, so an empty row is added just before the
                                        // button at size-1.
                                        insertMobile(mobiles.size() - 1, new InputMobileVO());
                                    }else {
                                        removeMobile(i);
                                    }

                            }
                        }

                    }
                }
            });
            mobileEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // A new empty row follows this one only when this is the last input row, it
                    // now has text and there are not yet five input rows; e.g. with three
                    // elements, typing in row 1 inserts at 2 and the button moves to 3.
                    if(!s.toString().equals("") &&
                            getLayoutPosition() == mobiles.size() - 2 &&
                            mobiles.size() - 1 != 5){
                        insertMobile(getLayoutPosition()+1, new InputMobileVO());
                    }


                    // The insert goes after this row, so this row's layout position is unchanged
                    // when it is read again here.
                    mobiles.get(getLayoutPosition()).mobile = s.toString();
                    mobiles.get(getLayoutPosition()).countryCode = PhoneEditHelperV2.getCountryCode(mobileEditText);
                }
            });
        }
    }

    public class InviteButtonHolder extends RecyclerView.ViewHolder{
        Button inviteButton;
        public InviteButtonHolder(@NonNull View itemView) {
            super(itemView);
            inviteButton = itemView.findViewById(ViewIds.bt_invite);
            inviteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    inviteListener.onSubmit();
                }
            });
        }
    }

    /**
     * Inserting at index n shifts the button and later rows down by one; the notify call keeps
     * RecyclerView positions matching the list.
     */
    public void insertMobile(int index, InputMobileVO mobile){
        mobiles.add(index, mobile);
        notifyItemInserted(index);
    }
    public void removeMobile(int index){
        mobiles.remove(index);
        notifyItemRemoved(index);
    }
    /**
     * The result comes only from ErrorMessages.isValidInput.
     */
    public boolean isValidPhone(String phone){
        if(!ErrorMessages.isValidInput(phone)){
            return false;
        }
        return true;
    }

    /**
     * Declaration order matters because the ordinals serve as the view type ints.
     */
    public enum ITEM_TYPE{
        ITEM_TYPE_DATA,
        ITEM_TYPE_OK
    }
}
