#!/usr/bin/env bash
# Part of the Maven build (generate-sources): puts the unpacked AARs' classes on the class path,
# runs Debian's aapt over src/main/res and the AARs' res/ to make R (for the app's package and every
# other package whose R the code or a library reads) and the resource APK, and writes the
# test_config.properties through which Robolectric finds that APK, the manifest and the assets.
set -euo pipefail
base="$1"
framework="$2"
target="$base/target"
aars="$target/aar"
app_package=com.chicken.luckystar

mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

# Packages whose R.java the sources already hold: no R is made for them.
have_r=$(cd "$base/src/main/java" && find . -name R.java | sed -e 's|^\./||' -e 's|/R\.java$||' -e 's|/|.|g' | sort -u)

res_args=()
packages=()
rm -rf "$aars"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  mkdir -p "$aars/$name"
  unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' -d "$aars/$name" 2>/dev/null || true
done
for dir in "$aars"/*/; do
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
  for jar in "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

# The app's own packages whose R the code imports.
while read -r pkg; do
  packages+=("$pkg")
done < <(grep -rhoE '^import [a-zA-Z0-9_.]+\.R(\.[a-z]+)?;' "$base/src/main/java" \
           | sed -E 's/^import //; s/\.R(\.[a-z]+)?;$//' | sort -u)

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vxF -e "$app_package" $(printf -- '-e %s ' $have_r) | paste -sd: -)

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.apk"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=$app_package
PROPS
