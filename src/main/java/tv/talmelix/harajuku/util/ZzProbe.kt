package tv.talmelix.harajuku.util
import androidx.core.app.NotificationCompat
import androidx.recyclerview.widget.RecyclerView
fun zzProbe(s: NotificationCompat.BigTextStyle) = s.bigText("a")
fun zzProbe2(r: RecyclerView, a: RecyclerView.Adapter<*>) = r.setAdapter(a)
