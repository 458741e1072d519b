package co.belvirex.app.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import co.belvirex.app.main.databinding.ActivityMainBinding

/**
 * The launcher activity: the toolbar with the app's logo and cart icon over the container that
 * holds the menu destination's screen.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }
}
