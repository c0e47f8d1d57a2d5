/*
 * Shows a success screen after a VIP subscription. The screen has a one-time confetti burst along
 * the top edge, a vertical list of three benefit entries built from string resources, and a button
 * that opens PremiumWatchNewestListActivity with the integer extra category set to 2. onCreate
 * sets up the toolbar, then registers a global-layout listener that starts the confetti once and
 * removes itself. The toolbar home button and the back key both go through setResultAndFinish, so
 * the caller gets RESULT_OK either way. The nested decorator, view holder and adapter exist only
 * to render the benefit list.
 */
package com.nordador.watchmaker.activities

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordador.watchlib.utils.systems.SystemUtil
import com.nordador.watchmaker.R
import com.nordador.watchmaker.bases.BaseActivity
import com.nordador.watchmaker.views.FontableToolbar
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Size
import nl.dionsegijn.konfetti.xml.KonfettiView

class InAppSubsVipSuccessActivity : BaseActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_in_app_subs_vip_success)
    val toolbarTop = findViewById<FontableToolbar>(R.id.toolbar_top)
    setSupportActionBar(toolbarTop)
    supportActionBar?.let {
      it.setDisplayHomeAsUpEnabled(true)
      it.setHomeButtonEnabled(true)
      it.setDisplayShowTitleEnabled(false)
    }

    // The listener waits for a layout pass so the confetti view has a real size, since
    // Position.Relative coordinates are fractions of that size.
    findViewById<KonfettiView>(R.id.konfetti).viewTreeObserver.addOnGlobalLayoutListener(object :
      ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {

        val colors = listOf(
          resources.getColor(R.color.subs_konfetti_red, null),
          resources.getColor(R.color.subs_konfetti_yellow, null),
          resources.getColor(R.color.subs_konfetti_green, null),
          resources.getColor(R.color.subs_konfetti_blue, null)
        )
        // Emits for 3 seconds at 150 particles per second, about 450 squares in all, each living
        // 2000 ms and fading out.
        val emitterConfig = Emitter(duration = 3, TimeUnit.SECONDS).perSecond(150)
        // Angle 0 with spread 360 sends particles in every direction, and the position runs along
        // the top edge from relative (0,0) to (1,0).
        val party = Party(
          angle = 0,
          spread = 360,
          speed = 1f,
          maxSpeed = 5f,
          size = listOf(Size(12)),
          colors = colors,
          shapes = listOf(Shape.Square),
          timeToLive = 2000L,
          fadeOutEnabled = true,
          position = Position.Relative(0.0, 0.0).between(Position.Relative(1.0, 0.0)),
          emitter = emitterConfig
        )
        findViewById<KonfettiView>(R.id.konfetti).start(party)
        // onGlobalLayout fires on every later layout pass as well, so without this removal each
        // relayout would start another burst.
        findViewById<KonfettiView>(R.id.konfetti).viewTreeObserver.removeOnGlobalLayoutListener(this)
      }
    })

    benefits()
    findViewById<AppCompatButton>(R.id.btn_new_explore).setOnClickListener {
      val intent = Intent(applicationContext, PremiumWatchNewestListActivity::class.java)
      intent.putExtra("category", 2)
      startActivity(intent)
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      // The Up arrow is handled like back, so leaving this way also reports RESULT_OK.
      android.R.id.home -> setResultAndFinish()
    }
    return super.onOptionsItemSelected(item)
  }

  /**
   * super is not called here, because setResultAndFinish both sets the result and closes the
   * screen.
   */
  override fun onBackPressed() {
    setResultAndFinish()
  }

  private fun setResultAndFinish() {
    setResult(RESULT_OK)
    finish()
  }

  private fun benefits() {
    // 12 dp converted to pixels, used as the gap between benefit rows.
    val marginPx = SystemUtil.getPixelByDP(this, 12f)
    val data = arrayOf(
      BenefitData(getString(R.string.subs_new_success_benefits_title_0), getString(R.string.subs_new_success_benefits_contents_0)),
      BenefitData(getString(R.string.subs_new_success_benefits_title_1), getString(R.string.subs_new_success_benefits_contents_1)),
      BenefitData(getString(R.string.subs_new_success_benefits_title_2), getString(R.string.subs_new_success_benefits_contents_2))
    ).asList()
    findViewById<RecyclerView>(R.id.txt_vip_success_benefit).adapter = VIPBenefitRecyclerAdapter(data)
    findViewById<RecyclerView>(R.id.txt_vip_success_benefit).layoutManager =
      LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    // With the three entries, rows 1 and 2 get a 12 dp top offset and row 0 gets none, so gaps
    // appear only between rows.
    findViewById<RecyclerView>(R.id.txt_vip_success_benefit).addItemDecoration(VerticalItemDecorator(marginPx, data.size))
  }

  data class BenefitData(
    var title: String,
    var content: String
  )

  /**
   * Adds divHeight pixels of space above every row except the first.
   */
  class VerticalItemDecorator(private val divHeight: Int, private val size: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
      super.getItemOffsets(outRect, view, parent, state)
      // getChildAdapterPosition returns NO_POSITION (-1) for a view that is being removed, so such
      // views also get no offset.
      if (parent.getChildAdapterPosition(view) > 0) {
        outRect.top = divHeight
      }
    }
  }

  /**
   * Holds the two text views of one list_item_vip_success row, looked up once when the holder is
   * created.
   */
  class VIPBenefitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val benefitTitle = itemView.findViewById<TextView>(R.id.txt_vip_success_benefit_1)
    private val benefitContent = itemView.findViewById<TextView>(R.id.txt_vip_success_benefit_2)

    fun bind(benefitData: BenefitData) {
      benefitTitle.text = benefitData.title
      benefitContent.text = benefitData.content
    }
  }

  /**
   * Renders the list passed in at construction; it has no update methods, so the row count is
   * always the list size.
   */
  class VIPBenefitRecyclerAdapter(private val benefitDataList: List<BenefitData>) :
    RecyclerView.Adapter<VIPBenefitViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VIPBenefitViewHolder {
      val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_vip_success, parent, false)
      return VIPBenefitViewHolder(view)
    }

    override fun onBindViewHolder(holder: VIPBenefitViewHolder, position: Int) {
      val benefitData = benefitDataList[position]
      holder.bind(benefitData)
    }

    override fun getItemCount(): Int {
      return benefitDataList.size
    }
  }
}
