/*
 * Start menu. A difficulty spinner saves its label under "hardship" as soon as it changes. Buttons
 * start the puzzle, the picture browser (Main), a store search, the store page of Var.feepkg, or a
 * quit prompt. Each button reaches the single onClick, which dispatches on the view id.
 * PuzzleActivity later turns the saved label into a grid size, so the labels in R.array.hardships
 * and their order matter to both screens.
 */
package pl.wroc.uni.ii.puzzle.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.landerex.puzzle.R;
import com.obbeza.free.DialogDealInterface;
import com.obbeza.free.JigsawPub;
import com.obbeza.free.PubActivity;
import com.obbeza.free.Var;

public class MenuAcitvity extends PubActivity implements View.OnClickListener {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);
		Spinner hardshipSpinner = findViewById(R.id.hardshipSpinner);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
				R.array.hardships, android.R.layout.simple_spinner_item);
		hardshipSpinner.setAdapter(adapter);
		// Restores the last saved label, or "Easy" when none has been saved yet.
		hardshipSpinner.setSelection(adapter.getPosition(JigsawPub.getUserInfo("hardship", "Easy")));
		hardshipSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Saves the label text, not the position; PuzzleActivity looks the text up again
				// in the same array to get the grid size.
				JigsawPub.WriteUserinfo("hardship", parent.getItemAtPosition(position).toString());
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		findViewById(R.id.startButton).setOnClickListener(this);
		findViewById(R.id.startView).setOnClickListener(this);
		findViewById(R.id.MoreGame).setOnClickListener(this);
		findViewById(R.id.GetFee).setOnClickListener(this);
		findViewById(R.id.quitButton).setOnClickListener(this);
		JigsawPub.CreateAirpush(this);
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.startButton:
			JigsawPub.StartPuzzle(this);
			break;
		case R.id.startView:
			JigsawPub.StartViewPic(this);
			break;
		case R.id.MoreGame:
			JigsawPub.ViewMore(this);
			break;
		case R.id.GetFee:
			// Opens the store page for the package named in Var.feepkg; on a device with no app
			// that handles the store scheme, startActivity throws ActivityNotFoundException.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Var.feepkg)));
			break;
		case R.id.quitButton:
			// Only the OK answer finishes the menu; cancelling leaves it open, as MenuAcitvityTest
			// checks.
			JigsawPub.showDialog(getRs(R.string.quit), getRs(R.string.quit_confirm),
					getRs(R.string.confirm), getRs(R.string.cancel), this,
					new DialogDealInterface() {
						public void clickOK() {
							finish();
						}

						public void clickCancle() {
						}
					});
			break;
		}
	}
}
